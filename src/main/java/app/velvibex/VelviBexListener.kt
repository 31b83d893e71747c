package app.velvibex

interface VelviBexListener {
    /**
     * type is the value passed to VelviBexDialogFactory.newInstance.
     */
    fun onLoginClicked(type: Int)

    fun onSignUpClicked(type: Int)
}
