package com.symphonyfintech.xts.data.models.position

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class ConvertPositionRequest : HashMap<String, Any?>()
class DayAndNetPosition : HashMap<String, Any?>()
class DayAndNetPositionResponse : HashMap<String, Any?>()
class SquareOffAllPosition : HashMap<String, Any?>()
class SquareOffAllPositionTrans : HashMap<String, Any?>()
class SquareOffPosition : HashMap<String, Any?>()
class SquareOffPositionResponse : HashMap<String, Any?>()
class SquareOffPositionTrans : HashMap<String, Any?>()
