package com.symphonyfintech.xts.data.models.scanner

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class RequestScannerTypeDetails : HashMap<String, Any?>()
class ScannerGroupRequest : HashMap<String, Any?>()
class ScannerTypeResponse : HashMap<String, Any?>()
