/*
 * Stores and reads the app's saved settings as key-value pairs, behind the PreferenceStore
 * interface. All of them go through one SharedPreferences instance, built at construction by
 * wrapping the platform preference file named prefFileName in SecurePreferences. Each getter reads
 * one key and falls back to a fixed default when the key is absent. Each setter opens an editor,
 * writes one key and applies it. clearSession removes a fixed subset of keys in a single edit and
 * leaves the other settings in place.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Besides construction, no call order is required, because no method depends on state kept in this
 * object other than prefs; what one call sees from another comes only from the shared preference
 * file.
 */
class AppPreferences(context: Context, prefFileName: String) : PreferenceStore {
  /**
   * MODE_PRIVATE opens the named file for this app's process only, and every read and write in the
   * class goes through the SecurePreferences wrapper rather than the raw file, so values are
   * stored in whatever form that wrapper produces.
   */
  private val prefs: SharedPreferences = SecurePreferences(context, context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE))

  /**
   * String getters pass "" as the fallback, so an unset or cleared key reads as an empty string;
   * the !! turns a null coming back from the wrapper into a NullPointerException instead of a null
   * String.
   */
  override fun getAccessToken(): String {
    return prefs.getString(PREF_KEY_ACCESS_TOKEN, "")!!
  }

  /**
   * Setters use apply(), which returns nothing, so the caller gets no signal that the write
   * succeeded; a later getter in the same process goes through the same prefs instance.
   */
  override fun setAccessToken(value: String) {
    prefs.edit().putString(PREF_KEY_ACCESS_TOKEN, value).apply()
  }

  override fun getUserId(): String {
    return prefs.getString(PREF_KEY_USER_ID, "")!!
  }

  override fun setUserId(value: String) {
    prefs.edit().putString(PREF_KEY_USER_ID, value).apply()
  }

  /**
   * This key is separate from the user id, the login user id and the user id text; clearSession
   * removes only PREF_KEY_USER_ID, so the value stored here survives it.
   */
  override fun getLastUserId(): String {
    return prefs.getString(PREF_KEY_LAST_USERID, "")!!
  }

  override fun setLastUserId(value: String) {
    prefs.edit().putString(PREF_KEY_LAST_USERID, value).apply()
  }

  override fun getDisplayName(): String {
    return prefs.getString(PREF_KEY_DISPLAY_NAME, "")!!
  }

  override fun setDisplayName(value: String) {
    prefs.edit().putString(PREF_KEY_DISPLAY_NAME, value).apply()
  }

  override fun getClientId(): String {
    return prefs.getString(PREF_KEY_CLIENT_ID, "")!!
  }

  override fun setClientId(value: String) {
    prefs.edit().putString(PREF_KEY_CLIENT_ID, value).apply()
  }

  override fun getParticipationCode(): String {
    return prefs.getString(PREF_KEY_PARTICIPATION_CODE, "")!!
  }

  /**
   * The return here returns the Unit result of apply(), so the method behaves like the other
   * setters.
   */
  override fun setParticipationCode(value: String) {
    return prefs.edit().putString(PREF_KEY_PARTICIPATION_CODE, value).apply()
  }

  override fun getAccountId(): String {
    return prefs.getString(PREF_KEY_ACCOUNT_ID, "")!!
  }

  override fun setAccountId(value: String) {
    prefs.edit().putString(PREF_KEY_ACCOUNT_ID, value).apply()
  }

  override fun getMemberId(): String {
    return prefs.getString(PREF_KEY_MEMBER_ID, "")!!
  }

  override fun setMemberId(value: String) {
    prefs.edit().putString(PREF_KEY_MEMBER_ID, value).apply()
  }

  /**
   * Stored as a plain string under PREF_KEY_TRAN_PASSWORD; clearSession removes this key, after
   * which the getter yields "".
   */
  override fun getTranPassword(): String {
    return prefs.getString(PREF_KEY_TRAN_PASSWORD, "")!!
  }

  override fun setTranPassword(value: String) {
    prefs.edit().putString(PREF_KEY_TRAN_PASSWORD, value).apply()
  }

  /**
   * Returns the raw Int, not the enum that the setter takes; when the key is missing, for example
   * right after clearSession, the result is the integer value of USER_TYPE_GUEST.
   */
  override fun getUserType(): Int {
    return prefs.getInt(PREF_KEY_USER_TYPE, MarketDataCache.UserType.USER_TYPE_GUEST.value)
  }

  /**
   * Only the enum's value field is persisted, so mapping the Int back to a UserType is left to the
   * caller.
   */
  override fun setUserType(value: MarketDataCache.UserType) {
    prefs.edit().putInt(PREF_KEY_USER_TYPE, value.value).apply()
  }

  /**
   * The fallback is 0, so a caller cannot tell a stored zero from a key that was never set or was
   * cleared.
   */
  override fun getIdealTime(): Long {
    return prefs.getLong(PREF_KEY_IDEAL_TIME, 0)
  }

  override fun setIdealTime(value: Long) {
    prefs.edit().putLong(PREF_KEY_IDEAL_TIME, value).apply()
  }

  /**
   * The filter flags default to true when absent. clearSession removes the all, trade, order and
   * news flags, so they read true again afterwards.
   */
  override fun isAllFilterEnabled(): Boolean {
    return prefs.getBoolean(PREF_KEY_ALL_FILTER_ENABLE, true)
  }

  override fun setAllFilterEnabled(value: Boolean) {
    prefs.edit().putBoolean(PREF_KEY_ALL_FILTER_ENABLE, value).apply()
  }

  override fun isTradeFilterEnabled(): Boolean {
    return prefs.getBoolean(PREF_KEY_TRADE_FILTER_ENABLE, true)
  }

  override fun setTradeFilterEnabled(value: Boolean) {
    prefs.edit().putBoolean(PREF_KEY_TRADE_FILTER_ENABLE, value).apply()
  }

  override fun isOrderFilterEnabled(): Boolean {
    return prefs.getBoolean(PREF_KEY_ORDER_FILTER_ENABLE, true)
  }

  override fun setOrderFilterEnabled(value: Boolean) {
    prefs.edit().putBoolean(PREF_KEY_ORDER_FILTER_ENABLE, value).apply()
  }

  override fun isNewsFilterEnabled(): Boolean {
    return prefs.getBoolean(PREF_KEY_NEWS_FILTER_ENABLE, true)
  }

  override fun setNewsFilterEnabled(value: Boolean) {
    prefs.edit().putBoolean(PREF_KEY_NEWS_FILTER_ENABLE, value).apply()
  }

  /**
   * The list is kept as one opaque string; any splitting or parsing of its contents happens
   * outside this class.
   */
  override fun setIndicesList(value: String) {
    prefs.edit().putString(PREF_INDICES_LIST, value).apply()
  }

  override fun getIndicesList(): String {
    return prefs.getString(PREF_INDICES_LIST, "")!!
  }

  override fun setSortedWatchlistArray(value: String) {
    prefs.edit().putString(PREF_SORTED_WATCHLIST_ARRAY, value).apply()
  }

  override fun getSortedWatchlistArray(): String {
    return prefs.getString(PREF_SORTED_WATCHLIST_ARRAY, "")!!
  }

  /**
   * Removing the key differs from storing "": afterwards the getter returns its fallback, which
   * here is also "". The single editor is applied once.
   */
  override fun clearSortedWatchlist() {
    val editor = prefs.edit()
    editor.remove(PREF_SORTED_WATCHLIST_ARRAY)
    editor.apply()
  }

  override fun setWatchlistViewType(value: String) {
    prefs.edit().putString(PREF_KEY_WATCHLIST_VIEW_TYPE, value).apply()
  }

  /**
   * The fallback is "List", so the view type is "List" until a value is stored; clearSession does
   * not remove this key.
   */
  override fun getWatchlistViewType(): String {
    return prefs.getString(PREF_KEY_WATCHLIST_VIEW_TYPE, "List")!!
  }

  override fun setLadderOrderQty(value: String) {
    prefs.edit().putString(PREF_KEY_LADDER_ORDER_QTY, value).apply()
  }

  /**
   * The quantity is kept as a string with fallback "0", so a numeric value must be parsed by the
   * caller; clearSession removes it, resetting the read value to "0".
   */
  override fun getLadderOrderQty(): String {
    return prefs.getString(PREF_KEY_LADDER_ORDER_QTY, "0")!!
  }

  override fun setLadderOrderQtyList(value: String) {
    prefs.edit().putString(PREF_KEY_LADDER_ORDER_QTY_LIST, value).apply()
  }

  override fun getLadderOrderQtyList(): String {
    return prefs.getString(PREF_KEY_LADDER_ORDER_QTY_LIST, "")!!
  }

  override fun setLadderProductType(value: String) {
    prefs.edit().putString(PREF_KEY_LADDER_PRODUCT_TYPE, value).apply()
  }

  override fun getLadderProductType(): String {
    // The fallback is "NRML"; clearSession removes this key, so the ladder product type reads
    // "NRML" again after it.
    return prefs.getString(PREF_KEY_LADDER_PRODUCT_TYPE, "NRML")!!
  }

  /**
   * This pair uses the literal key "loginUserId" instead of a companion constant, so the getter
   * and setter must keep the same spelling; clearSession does not remove it.
   */
  override fun setLoginUserId(value: String) {
    prefs.edit().putString("loginUserId", value).apply()
  }

  override fun getLoginUserId(): String {
    return prefs.getString("loginUserId", "")!!
  }

  override fun getAppMenus(): String {
    return prefs.getString(PREF_KEY_APP_MENUS, "")!!
  }

  override fun setAppMenus(value: String) {
    prefs.edit().putString(PREF_KEY_APP_MENUS, value).apply()
  }

  /**
   * Unlike the all, trade, order and news flags, the tip flag is not removed by clearSession, so a
   * stored false stays false after it.
   */
  override fun isTipFilterEnabled(): Boolean {
    return prefs.getBoolean(PREF_KEY_TIP_FILTER_ENABLE, true)
  }

  override fun setTipFilterEnabled(value: Boolean) {
    prefs.edit().putBoolean(PREF_KEY_TIP_FILTER_ENABLE, value).apply()
  }

  override fun getLastLoginTime(): String {
    return prefs.getString(PREF_LAST_LOGIN_TIME, "")!!
  }

  override fun setLastLoginTime(value: String) {
    prefs.edit().putString(PREF_LAST_LOGIN_TIME, value).apply()
  }

  override fun isChangePassPinFa(): Boolean {
    return prefs.getBoolean(PREF_CHANGE_PASS_PIN_FA, false)
  }

  override fun setChangePassPinFa(value: Boolean) {
    prefs.edit().putBoolean(PREF_CHANGE_PASS_PIN_FA, value).apply()
  }

  /**
   * The fallback is 30. clearSession removes the key, so the limit reads 30 again until a new
   * value is set.
   */
  override fun getMaxScripPerSession(): Int {
    return prefs.getInt(PREF_KEY_Max_Scrip_Per_Session, 30)
  }

  override fun setMaxScripPerSession(value: Int) {
    prefs.edit().putInt(PREF_KEY_Max_Scrip_Per_Session, value).apply()
  }

  override fun setEnumResponse(value: String) {
    prefs.edit().putString(PREF_ENUM_RESPONSE, value).apply()
  }

  override fun getEnumResponse(): String {
    return prefs.getString(PREF_ENUM_RESPONSE, "")!!
  }

  /**
   * The fallback is true. clearSession does not remove this key, so a stored value survives it.
   */
  override fun isGeneralFilterEnabled(): Boolean {
    return prefs.getBoolean(PREF_KEY_GENERAL_FILTER_ENABLE, true)
  }

  override fun setGeneralFilterEnabled(value: Boolean) {
    prefs.edit().putBoolean(PREF_KEY_GENERAL_FILTER_ENABLE, value).apply()
  }

  /**
   * The fallback is false; clearSession removes this key, so the flag reads false again
   * afterwards.
   */
  override fun setTransactionPasswordReset(value: Boolean) {
    prefs.edit().putBoolean(PREF_IS_TRANSACTION_PASSWORD_RESET, value).apply()
  }

  override fun isTransactionPasswordReset(): Boolean {
    return prefs.getBoolean(PREF_IS_TRANSACTION_PASSWORD_RESET, false)
  }

  /**
   * All removals go into one editor and are applied with a single apply(), so they take effect as
   * one batch rather than as many separate writes.
   */
  override fun clearSession() {
    val editor = prefs.edit()
    // The removed keys cover the access token, the identifiers, the stored passwords, the user
    // type, idle time, the ladder settings, four of the filter flags, the pin flags and a few
    // session values. Display name, last user id, login user id, user id text, watchlist data,
    // menus, the tip and general filters, all exchange defaults, the notification date, the launch
    // check and the ladder showcase are kept.
    editor.remove(PREF_KEY_ACCESS_TOKEN)
    editor.remove(PREF_KEY_CLIENT_ID)
    editor.remove(PREF_KEY_USER_ID)
    editor.remove(PREF_KEY_ACCOUNT_ID)
    editor.remove(PREF_KEY_MEMBER_ID)
    editor.remove(PREF_KEY_ACTUAL_PASSWORD)
    editor.remove(PREF_KEY_TRAN_PASSWORD)
    editor.remove(PREF_KEY_CURRENT_USER_NAME)
    editor.remove(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL)
    editor.remove(PREF_KEY_PARTICIPATION_CODE)
    editor.remove(PREF_KEY_USER_TYPE)
    editor.remove(PREF_KEY_IDEAL_TIME)
    // These four keys are removed here but have no getter or setter in this class.
    editor.remove(PREF_ADVANCE)
    editor.remove(PREF_DECLINE)
    editor.remove(PREF_ADVANCE_BSE)
    editor.remove(PREF_DECLINE_BSE)
    editor.remove(PREF_KEY_LADDER_PRODUCT_TYPE)
    editor.remove(PREF_KEY_LADDER_ORDER_QTY)
    editor.remove(PREF_KEY_LADDER_ORDER_QTY_LIST)
    editor.remove(PREF_KEY_ALL_FILTER_ENABLE)
    editor.remove(PREF_KEY_TRADE_FILTER_ENABLE)
    editor.remove(PREF_KEY_ORDER_FILTER_ENABLE)
    editor.remove(PREF_KEY_NEWS_FILTER_ENABLE)
    editor.remove(PREF_PIN)
    editor.remove(PREF_IS_CHANGE_PIN)
    editor.remove(PREF_CHANGE_PASS_PIN_FA)
    editor.remove(PREF_LAST_LOGIN_TIME)
    // Removing this key makes getMaxScripPerSession return its fallback of 30 on the next read.
    editor.remove(PREF_KEY_Max_Scrip_Per_Session)
    editor.remove(PREF_ENUM_RESPONSE)
    editor.remove(PREF_IS_TRANSACTION_PASSWORD_RESET)
    editor.remove(PREF_BOID)
    editor.remove(PREF_POA_ENABLE)
    editor.apply()
  }

  /**
   * The cash-segment product defaults for NSECM and BSECM fall back to "", while the other product
   * defaults fall back to "NRML". None of these keys are removed by clearSession.
   */
  override fun getNsecmProductTypeDefault(): String {
    return prefs.getString(PREF_NSECM_PRODUCT_TYPE_DEFAULT_SETTING, "")!!
  }

  override fun setNsecmProductTypeDefault(value: String) {
    prefs.edit().putString(PREF_NSECM_PRODUCT_TYPE_DEFAULT_SETTING, value).apply()
  }

  override fun getNsecdProductTypeDefault(): String {
    return prefs.getString(PREF_NSECD_PRODUCT_TYPE_DEFAULT_SETTING, "NRML")!!
  }

  override fun setNsecdProductTypeDefault(value: String) {
    prefs.edit().putString(PREF_NSECD_PRODUCT_TYPE_DEFAULT_SETTING, value).apply()
  }

  override fun getBsecmProductTypeDefault(): String {
    return prefs.getString(PREF_BSECM_PRODUCT_TYPE_DEFAULT_SETTING, "")!!
  }

  override fun setBsecmProductTypeDefault(value: String) {
    prefs.edit().putString(PREF_BSECM_PRODUCT_TYPE_DEFAULT_SETTING, value).apply()
  }

  override fun getBsecdProductTypeDefault(): String {
    return prefs.getString(PREF_BSECD_PRODUCT_TYPE_DEFAULT_SETTING, "NRML")!!
  }

  override fun setBsecdProductTypeDefault(value: String) {
    prefs.edit().putString(PREF_BSECD_PRODUCT_TYPE_DEFAULT_SETTING, value).apply()
  }

  override fun getNsefoProductTypeDefault(): String {
    return prefs.getString(PREF_NSEFO_PRODUCT_TYPE_DEFAULT_SETTING, "NRML")!!
  }

  override fun setNsefoProductTypeDefault(value: String) {
    prefs.edit().putString(PREF_NSEFO_PRODUCT_TYPE_DEFAULT_SETTING, value).apply()
  }

  override fun getBsefoProductTypeDefault(): String {
    return prefs.getString(PREF_BSEFO_PRODUCT_TYPE_DEFAULT_SETTING, "NRML")!!
  }

  override fun setBsefoProductTypeDefault(value: String) {
    prefs.edit().putString(PREF_BSEFO_PRODUCT_TYPE_DEFAULT_SETTING, value).apply()
  }

  override fun getMcxfoProductTypeDefault(): String {
    return prefs.getString(PREF_MCXFO_PRODUCT_TYPE_DEFAULT_SETTING, "NRML")!!
  }

  override fun setMcxfoProductTypeDefault(value: String) {
    prefs.edit().putString(PREF_MCXFO_PRODUCT_TYPE_DEFAULT_SETTING, value).apply()
  }

  override fun getNcdexProductTypeDefault(): String {
    return prefs.getString(PREF_NCDEX_PRODUCT_TYPE_DEFAULT_SETTING, "NRML")!!
  }

  override fun setNcdexProductTypeDefault(value: String) {
    prefs.edit().putString(PREF_NCDEX_PRODUCT_TYPE_DEFAULT_SETTING, value).apply()
  }

  /**
   * Every order-type default falls back to "Limit" when unset, and clearSession does not remove
   * any of them.
   */
  override fun getNsecdOrderTypeDefault(): String {
    return prefs.getString(PREF_NSECD_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!
  }

  override fun setNsecdOrderTypeDefault(value: String) {
    prefs.edit().putString(PREF_NSECD_ORDER_TYPE_DEFAULT_SETTING, value).apply()
  }

  override fun getBsecmOrderTypeDefault(): String {
    return prefs.getString(PREF_BSECM_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!
  }

  override fun setBsecmOrderTypeDefault(value: String) {
    prefs.edit().putString(PREF_BSECM_ORDER_TYPE_DEFAULT_SETTING, value).apply()
  }

  override fun getBsecdOrderTypeDefault(): String {
    return prefs.getString(PREF_BSECD_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!
  }

  override fun setBsecdOrderTypeDefault(value: String) {
    prefs.edit().putString(PREF_BSECD_ORDER_TYPE_DEFAULT_SETTING, value).apply()
  }

  override fun getNsefoOrderTypeDefault(): String {
    return prefs.getString(PREF_NSEFO_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!
  }

  override fun setNsefoOrderTypeDefault(value: String) {
    prefs.edit().putString(PREF_NSEFO_ORDER_TYPE_DEFAULT_SETTING, value).apply()
  }

  override fun getBsefoOrderTypeDefault(): String {
    return prefs.getString(PREF_BSEFO_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!
  }

  override fun setBsefoOrderTypeDefault(value: String) {
    prefs.edit().putString(PREF_BSEFO_ORDER_TYPE_DEFAULT_SETTING, value).apply()
  }

  override fun getMcxfoOrderTypeDefault(): String {
    return prefs.getString(PREF_MCXFO_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!
  }

  override fun setMcxfoOrderTypeDefault(value: String) {
    prefs.edit().putString(PREF_MCXFO_ORDER_TYPE_DEFAULT_SETTING, value).apply()
  }

  override fun getNcdexOrderTypeDefault(): String {
    return prefs.getString(PREF_NCDEX_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!
  }

  override fun setNcdexOrderTypeDefault(value: String) {
    prefs.edit().putString(PREF_NCDEX_ORDER_TYPE_DEFAULT_SETTING, value).apply()
  }

  /**
   * Stored under the key "IS_PIN"; clearSession removes it, so isPin reads false afterwards.
   */
  override fun setPin(value: Boolean) {
    prefs.edit().putBoolean(PREF_PIN, value).apply()
  }

  override fun isPin(): Boolean {
    return prefs.getBoolean(PREF_PIN, false)
  }

  override fun setChangePin(value: Boolean) {
    prefs.edit().putBoolean(PREF_IS_CHANGE_PIN, value).apply()
  }

  override fun isChangePin(): Boolean {
    return prefs.getBoolean(PREF_IS_CHANGE_PIN, false)
  }

  /**
   * The date is kept as an opaque string with fallback "", and any date format is decided by the
   * caller; clearSession keeps it.
   */
  override fun getNotificationClearanceDate(): String {
    return prefs.getString(PREF_NOTIFICATION_CLEARANCE_DATE, "")!!
  }

  override fun setNotificationClearanceDate(value: String) {
    prefs.edit().putString(PREF_NOTIFICATION_CLEARANCE_DATE, value).apply()
  }

  /**
   * The fallback is false, and clearSession does not remove this key, so a stored true persists
   * across sessions.
   */
  override fun setLastLaunchCheck(value: Boolean) {
    prefs.edit().putBoolean(PREF_LAST_LAUNCH_CHECK, value).apply()
  }

  override fun isLastLaunchCheck(): Boolean {
    return prefs.getBoolean(PREF_LAST_LAUNCH_CHECK, false)
  }

  override fun getUserIdText(): String {
    return prefs.getString(PREF_KEY_USER_ID_TEXT, "")!!
  }

  override fun setUserIdText(value: String) {
    prefs.edit().putString(PREF_KEY_USER_ID_TEXT, value).apply()
  }

  /**
   * Stored under the key "BOID" and removed by clearSession, so the getter returns "" after it.
   */
  override fun getBoid(): String {
    return prefs.getString(PREF_BOID, "")!!
  }

  override fun setBoid(value: String) {
    prefs.edit().putString(PREF_BOID, value).apply()
  }

  /**
   * The stored key is "isPOAEnabled"; the fallback is false, and clearSession removes the key.
   */
  override fun setPoaEnabled(value: Boolean) {
    prefs.edit().putBoolean(PREF_POA_ENABLE, value).apply()
  }

  override fun isPoaEnabled(): Boolean {
    return prefs.getBoolean(PREF_POA_ENABLE, false)
  }

  /**
   * Reads the same key that setNsecmOrderTypeDefault writes, with "Limit" as the fallback.
   */
  override fun getNsecmOrderTypeDefaultSetting(): String {
    return prefs.getString(PREF_NSECM_ORDER_TYPE_DEFAULT_SETTING, "Limit")!!
  }

  override fun setNsecmOrderTypeDefault(value: String) {
    prefs.edit().putString(PREF_NSECM_ORDER_TYPE_DEFAULT_SETTING, value).apply()
  }

  /**
   * The fallback is false; clearSession keeps this key.
   */
  override fun isLadderShowcase(): Boolean {
    return prefs.getBoolean(PREF_KEY_IS_LADDER_SHOWCASE, false)
  }

  override fun setLadderShowcase(value: Boolean) {
    prefs.edit().putBoolean(PREF_KEY_IS_LADDER_SHOWCASE, value).apply()
  }

  /**
   * The string values, not the Kotlin constant names, identify data already on disk. Changing a
   * value makes the getters return their fallbacks for data saved under the old key.
   */
  companion object {
    private const val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"
    private const val PREF_KEY_USER_ID = "PREF_KEY_USER_ID"
    private const val PREF_KEY_LAST_USERID = "PREF_KEY_LAST_USERID"
    private const val PREF_KEY_ACTUAL_PASSWORD = "PREF_KEY_ACTUAL_PASSWORD"
    private const val PREF_KEY_TRAN_PASSWORD = "PREF_KEY_TRAN_PASSWORD"
    private const val PREF_KEY_DISPLAY_NAME = "PREF_KEY_DISPLAY_NAME"
    private const val PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME"
    private const val PREF_KEY_CURRENT_USER_PROFILE_PIC_URL = "PREF_KEY_CURRENT_USER_PROFILE_PIC_URL"
    private const val PREF_KEY_CLIENT_ID = "PREF_KEY_CLIENT_ID"
    private const val PREF_KEY_PARTICIPATION_CODE = "PREF_KEY_PARTICIPATION_CODE"
    private const val PREF_KEY_ACCOUNT_ID = "PREF_KEY_ACCOUNT_ID"
    private const val PREF_KEY_MEMBER_ID = "PREF_KEY_MEMBER_ID"
    private const val PREF_KEY_USER_TYPE = "PREF_KEY_USER_TYPE"
    private const val PREF_KEY_IDEAL_TIME = "PREF_KEY_IDEAL_TIME"
    /**
     * The on-disk key includes "KEY" even though the constant name does not, for example
     * "PREF_KEY_ADVANCE".
     */
    private const val PREF_ADVANCE = "PREF_KEY_ADVANCE"
    private const val PREF_DECLINE = "PREF_KEY_DECLINE"
    private const val PREF_ADVANCE_BSE = "PREF_KEY_ADVANCE_BSE"
    private const val PREF_DECLINE_BSE = "PREF_KEY_DECLINE_BSE"
    private const val PREF_KEY_ALL_FILTER_ENABLE = "PREF_KEY_ALL_FILTER_ENABLE"
    private const val PREF_KEY_TRADE_FILTER_ENABLE = "PREF_KEY_TRADE_FILTER_ENABLE"
    private const val PREF_KEY_ORDER_FILTER_ENABLE = "PREF_KEY_ORDER_FILTER_ENABLE"
    private const val PREF_KEY_NEWS_FILTER_ENABLE = "PREF_KEY_NEWS_FILTER_ENABLE"
    private const val PREF_INDICES_LIST = "PREF_INDICES_LIST"
    private const val PREF_SORTED_WATCHLIST_ARRAY = "PREF_SORTED_WATCHLIST_ARRAY"
    private const val PREF_KEY_WATCHLIST_VIEW_TYPE = "PREF_KEY_WATCHLIST_VIEW_TYPE"
    private const val PREF_KEY_LADDER_ORDER_QTY = "PREF_KEY_LADDER_ORDER_QTY"
    private const val PREF_KEY_LADDER_ORDER_QTY_LIST = "PREF_KEY_LADDER_ORDER_QTY_LIST"
    private const val PREF_KEY_LADDER_PRODUCT_TYPE = "PREF_KEY_LADDER_PRODUCT_TYPE"
    private const val PREF_KEY_APP_MENUS = "PREF_KEY_APP_MENUS"
    private const val PREF_KEY_TIP_FILTER_ENABLE = "PREF_KEY_TIP_FILTER_ENABLE"
    private const val PREF_LAST_LOGIN_TIME = "PREF_LAST_LOGIN_TIME"
    private const val PREF_CHANGE_PASS_PIN_FA = "PREF_CHANGE_PASS_PIN_FA"
    private const val PREF_KEY_Max_Scrip_Per_Session = "PREF_KEY_Max_Scrip_Per_Session"
    private const val PREF_ENUM_RESPONSE = "PREF_ENUM_RESPONSE"
    private const val PREF_KEY_GENERAL_FILTER_ENABLE = "PREF_KEY_GENERAL_FILTER_ENABLE"
    private const val PREF_IS_TRANSACTION_PASSWORD_RESET = "PREF_IS_TRANSACTION_PASSWORD_RESET"
    private const val PREF_BSECM_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_BSECM_PRODUCT_TYPE_DEFAULT_SETTING"
    private const val PREF_BSECM_ORDER_TYPE_DEFAULT_SETTING = "PREF_BSECM_ORDER_TYPE_DEFAULT_SETTING"
    private const val PREF_NSECD_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_NSECD_PRODUCT_TYPE_DEFAULT_SETTING"
    private const val PREF_NCDEX_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_NCDEX_PRODUCT_TYPE_DEFAULT_SETTING"
    private const val PREF_NCDEX_ORDER_TYPE_DEFAULT_SETTING = "PREF_NCDEX_ORDER_TYPE_DEFAULT_SETTING"
    private const val PREF_NSECM_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_NSECM_PRODUCT_TYPE_DEFAULT_SETTING"
    private const val PREF_NSECM_ORDER_TYPE_DEFAULT_SETTING = "PREF_NSECM_ORDER_TYPE_DEFAULT_SETTING"
    private const val PREF_NSECD_ORDER_TYPE_DEFAULT_SETTING = "PREF_NSECD_ORDER_TYPE_DEFAULT_SETTING"
    private const val PREF_BSECD_ORDER_TYPE_DEFAULT_SETTING = "PREF_BSECD_ORDER_TYPE_DEFAULT_SETTING"
    private const val PREF_MCXFO_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_MCXFO_PRODUCT_TYPE_DEFAULT_SETTING"
    private const val PREF_MCXFO_ORDER_TYPE_DEFAULT_SETTING = "PREF_MCXFO_ORDER_TYPE_DEFAULT_SETTING"
    private const val PREF_NSEFO_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_NSEFO_PRODUCT_TYPE_DEFAULT_SETTING"
    private const val PREF_BSEFO_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_BSEFO_PRODUCT_TYPE_DEFAULT_SETTING"
    private const val PREF_BSECD_PRODUCT_TYPE_DEFAULT_SETTING = "PREF_BSECD_PRODUCT_TYPE_DEFAULT_SETTING"
    private const val PREF_NSEFO_ORDER_TYPE_DEFAULT_SETTING =
      "PREF_NSEFO_ORDER_TYPE_DEFAULT_SETTING"
    private const val PREF_BSEFO_ORDER_TYPE_DEFAULT_SETTING =
      "PREF_BSEFO_ORDER_TYPE_DEFAULT_SETTING"
    /**
     * The pin flags and the BOID and POA constants are stored under short keys that differ from
     * their constant names, so search by value when matching stored data.
     */
    private const val PREF_PIN = "IS_PIN"
    private const val PREF_IS_CHANGE_PIN = "IS_CHANGE_PIN"
    private const val PREF_NOTIFICATION_CLEARANCE_DATE = "PREF_NOTIFICATION_CLEARANCE_DATE"
    private const val PREF_LAST_LAUNCH_CHECK = "PREF_LAST_LAUNCH_CHECK"
    private const val PREF_KEY_USER_ID_TEXT = "PREF_KEY_USER_ID_TEXT"
    private const val PREF_BOID = "BOID"
    private const val PREF_POA_ENABLE = "isPOAEnabled"
    private const val PREF_KEY_IS_LADDER_SHOWCASE = "PREF_KEY_IS_LADDER_SHOWCASE"
  }
}
