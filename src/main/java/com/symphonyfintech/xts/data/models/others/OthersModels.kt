package com.symphonyfintech.xts.data.models.others

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class EnumsResponse : HashMap<String, Any?>()
class MenusResponse : HashMap<String, Any?>()
class RequestEnums : HashMap<String, Any?>()
class RequestMenus : HashMap<String, Any?>()
