package com.symphonyfintech.xts.data.models.notification

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class NotificationItem : HashMap<String, Any?>()
class NotificationToken : HashMap<String, Any?>()
class UserID : HashMap<String, Any?>()
