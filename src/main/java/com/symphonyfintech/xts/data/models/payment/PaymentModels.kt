package com.symphonyfintech.xts.data.models.payment

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class ClientDetailRequest : HashMap<String, Any?>()
class ClientDetailResponse : HashMap<String, Any?>()
class PaymentHistoryRequest : HashMap<String, Any?>()
class PaymentHistoryResponse : HashMap<String, Any?>()
class PayoutRequest : HashMap<String, Any?>()
class PayoutResponse : HashMap<String, Any?>()
