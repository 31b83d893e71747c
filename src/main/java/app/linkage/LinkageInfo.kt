package app.linkage

import account.AccountSettingModel

/** The member's account linkage as the SMS screen reads it: the linkage's account settings. */
typealias LinkageInfo = AccountSettingModel
