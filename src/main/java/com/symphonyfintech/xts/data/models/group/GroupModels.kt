/*
 * Group-related request and response bodies of the trading backend, one class per message so that
 * call signatures stay distinct. Each class is a whole JSON object held as a map of field name to
 * value, so fields are read and written by key rather than through properties.
 */
package com.symphonyfintech.xts.data.models.group

// Request and response bodies of the trading backend, each carried whole as its JSON object.

class AddGroup : HashMap<String, Any?>()
/**
 * Nothing checks which keys a map holds: a missing field reads as null and an unexpected one is
 * kept.
 */
class AddGroupSymbol : HashMap<String, Any?>()
class DefaultGroup : HashMap<String, Any?>()
class DefaultGroupResponse : HashMap<String, Any?>()
class DeleteGroup : HashMap<String, Any?>()
class DeleteGroupSymbol : HashMap<String, Any?>()
class GetGroupLive : HashMap<String, Any?>()
class GroupLiveResponse : HashMap<String, Any?>()
class GroupResponse : HashMap<String, Any?>()
class GroupSymbolResponse : HashMap<String, Any?>()
class GuestGroupResponse : HashMap<String, Any?>()
class GuestGroupSymbol : HashMap<String, Any?>()
class GuestGroupSymbolResponse : HashMap<String, Any?>()
class IndexListResponse : HashMap<String, Any?>()
class RequestGetGuestGroup : HashMap<String, Any?>()
class RequestIndexList : HashMap<String, Any?>()
class SymbolLive : HashMap<String, Any?>()
class SymbolLiveResponse : HashMap<String, Any?>()
