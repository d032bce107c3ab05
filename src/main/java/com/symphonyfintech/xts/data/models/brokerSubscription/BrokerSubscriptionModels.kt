package com.symphonyfintech.xts.data.models.brokerSubscription

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class BrokerSubscriptionRequest : HashMap<String, Any?>()
class BrokerSubscriptionResponse : HashMap<String, Any?>()
