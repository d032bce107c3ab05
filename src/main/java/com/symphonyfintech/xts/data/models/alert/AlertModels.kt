package com.symphonyfintech.xts.data.models.alert

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class AlertsResponse : HashMap<String, Any?>()
class RequestDeleteAlert : HashMap<String, Any?>()
class RequestGetALLAlert : HashMap<String, Any?>()
class SetIndexAlert : HashMap<String, Any?>()
class SetSecurityAlert : HashMap<String, Any?>()
