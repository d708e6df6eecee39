package cn.cd.gfdz.smartconstruction.datastore.bean;

/**
 * Both UserBean and its Builder implement this. Unset strings read as empty, not null, and warning
 * reads 0. The bytes getters re-encode the string as UTF-8 on each call.
 */
public interface UserBeanOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string phone = 1;</code>
   * @return The phone.
   */
  String getPhone();
  /**
   * <code>string phone = 1;</code>
   * @return The bytes for phone.
   */
  com.google.protobuf.ByteString
      getPhoneBytes();

  /**
   * <code>string token = 2;</code>
   * @return The token.
   */
  String getToken();
  /**
   * <code>string token = 2;</code>
   * @return The bytes for token.
   */
  com.google.protobuf.ByteString
      getTokenBytes();

  /**
   * <code>string menus = 3;</code>
   * @return The menus.
   */
  String getMenus();
  /**
   * <code>string menus = 3;</code>
   * @return The bytes for menus.
   */
  com.google.protobuf.ByteString
      getMenusBytes();

  /**
   * <code>int32 warning = 4;</code>
   * @return The warning.
   */
  int getWarning();
}
