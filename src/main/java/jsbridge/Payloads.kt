package jsbridge

import app.webauth.AccessTokenPayload
import app.webauth.UserPayload

/** The getAccountAccessToken answer for the page's [session]. */
internal fun accessTokenPayload(session: String, accessToken: String) = AccessTokenPayload(session, accessToken)

/** The getUser answer for the page's [session]. */
internal fun userPayload(session: String, osVersion: String, device: String, memberId: String?, userId: String?) =
    UserPayload(session, osVersion, device, memberId, userId)
