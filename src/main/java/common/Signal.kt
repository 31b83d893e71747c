package common

/** The value of a stream whose events carry nothing but their arrival. */
object Signal
