package com.symphonyfintech.xts.data.models.others

/** The user id and token that the market-data socket connects with. */
data class QueryLiveData(val userID: String, val token: String)
