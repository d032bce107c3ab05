package com.symphonyfintech.xts.data.models.news

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class NewsByCategoryResponse : HashMap<String, Any?>()
class NewsResponse : HashMap<String, Any?>()
class RequestNewsByCategory : HashMap<String, Any?>()
class RequestNewsByCategoryOld : HashMap<String, Any?>()
