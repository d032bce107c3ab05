package com.symphonyfintech.xts.data.models.holiday

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class HolidayResponse : HashMap<String, Any?>()
class RequestHolidays : HashMap<String, Any?>()
