/*
 * Provisioning states, each with a text form, plus one transition rule and several boolean checks.
 */
package membership

enum class ProvisionState(val text:String) {
    ENABLE("enable"),UNREGISTERED("unregistered"),
    BLOCKED("blocked"),DISABLE("disable"),
    DE_REGISTERED("de-registered");
    /**
     * The receiver is the current state and the argument is the incoming one. Going from any state
     * other than UNREGISTERED to UNREGISTERED yields DE_REGISTERED. Otherwise DISABLE stays
     * DISABLE. For example, ENABLE.moveNext(UNREGISTERED) is DE_REGISTERED, and
     * DISABLE.moveNext(ENABLE) is DISABLE.
     */
    fun moveNext(provision: ProvisionState):ProvisionState{
        var newProvision = provision
        if(this != UNREGISTERED && provision == UNREGISTERED){
            newProvision = DE_REGISTERED
        }else if(this == DISABLE) {
            newProvision = DISABLE
        }
        return newProvision
    }

    val isEnabled: Boolean
        get() = this == ENABLE

    val isBlocked: Boolean
        get() = this == BLOCKED

    val isDisabled: Boolean
        get() = this == DISABLE

    /**
     * DE_REGISTERED also counts as unregistered here.
     */
    val isUnregistered: Boolean
        get() = this == UNREGISTERED || this == DE_REGISTERED

    val isDeRegistered: Boolean
        get() = this == DE_REGISTERED

    companion object {
        /**
         * first throws NoSuchElementException when the text matches no state.
         */
        fun fromText(text:String):ProvisionState
        {
            return values().first {
                it.text == text
            }
        }
    }
}
