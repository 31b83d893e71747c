package screen

/** A screen that is shown for as long as the user keeps it open, such as the payment code. */
interface ContinuousDisplayer
