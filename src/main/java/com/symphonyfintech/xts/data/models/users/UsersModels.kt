package com.symphonyfintech.xts.data.models.users

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class BackOfficeURLResponse : HashMap<String, Any?>()
class ProfileData : HashMap<String, Any?>()
class ProfileDataResponse : HashMap<String, Any?>()
