package v4

/** The home screen's maker of alert dialog builders; the screen builds its dialogs itself. */
class DialogBuilderFactory
