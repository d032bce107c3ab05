package com.symphonyfintech.xts.data.models.referAndEarn

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class ReferAndEarn : HashMap<String, Any?>()
class ReferAndEarnStatusResponse : HashMap<String, Any?>()
class RequestAllReferAndEarn : HashMap<String, Any?>()
