package app.listener

/** The session state each pay screen (app.auth.SessionFragment) holds. */
class SessionState
