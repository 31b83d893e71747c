package screen

import app.injection.Injectable

/** A screen that is shown for as long as the user keeps it open, such as the payment code; its members are injected. */
interface ContinuousDisplayer : Injectable
