/*
 * Joins the MainDispatcherBase superclass and the DelaySupport interface into one abstract base.
 */
package app.mainthread

import dispatch.DelaySupport
import dispatch.MainDispatcherBase

abstract class HandlerDispatcher : MainDispatcherBase(), DelaySupport
