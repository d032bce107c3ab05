package com.symphonyfintech.xts.data.models.balances

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class Balance : HashMap<String, Any?>()
class BalanceListResponse : HashMap<String, Any?>()
