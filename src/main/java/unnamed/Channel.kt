package unnamed

/**
 * 刷新 HomePage 的巡检提示
 */
const val REFRESH_HOME_PAGE_INSPECTION_TIP = "refresh_home_page_inspection_tip"

/**
 * 用户登陆状态更改
 */
const val USER_LOGIN_STATE_CHANGED = "user_login_state_changed"

/**
 * 用户登陆的信息
 */
const val USER_LOGIN_INFO = "user_login_info"

/**
 * 图片授权信息
 */
const val AUTH_PIC_DATA = "auth_pic_data"

/**
 * 临时数据更改
 */
const val TEMP_DATA_CHANGED = "temp_data_changed"

/**
 * 主页设置设备绑定为选中门店
 */
const val DEVICE_BIND_SELECTED_STORE = "device_bind_selected_store"

/**
 * 复位身份证认证map字段
 */
const val RESTORE_ID_PAGE_FROM_ID_TO_BL = "restore_id_page_from_id_to_bl"

/**
 * 设置身份证认证edit状态
 */
const val SET_EDIT_STATE_FROM_ID_TO_BL = "set_edit_state_from_id_to_bl"

/**
 * 复位营业执照认证map字段
 */
const val RESTORE_MI_PAGE_FROM_MI_TO_ID = "restore_mi_page_from_mi_to_id"

/**
 * 复位营业执照认证map字段
 */
const val RESTORE_MI_PAGE_FROM_ID_TO_BL = "restore_mi_page_from_id_to_bl"

/**
 * 设置营业执照认证edit状态
 */
const val SET_EDIT_STATE_FROM_MI_TO_ID = "set_edit_state_from_mi_to_id"

/**
 * 保存微信投诉bean列表
 */
const val WX_COMPLAINT_BEAN_LIST = "wx_complaint_bean_list"

/**
 * 扫商家授权时的商家名称
 */
const val QR_AUTH_MERCHANT_NAME = "qr_auth_merchant_name"

/**
 * 导入项目成功的刷新
 */
const val IMPORT_BUSINESS_SUCCESS = "import_business_success"
