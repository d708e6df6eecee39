package cn.cd.gfdz.smartconstruction.datastore.bean;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * 用户信息
 */
public final class UserBean extends com.google.protobuf.GeneratedMessageLite<
    UserBean, UserBean.Builder> implements
    UserBeanOrBuilder {
  private UserBean() {
    phone_ = "";
    token_ = "";
    menus_ = "";
  }
  public static final int PHONE_FIELD_NUMBER = 1;
  private String phone_;
  /**
   * <code>string phone = 1;</code>
   * @return The phone.
   */
  @Override
  public String getPhone() {
    return phone_;
  }
  /**
   * <code>string phone = 1;</code>
   * @return The bytes for phone.
   */
  @Override
  public com.google.protobuf.ByteString
      getPhoneBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(phone_);
  }
  /**
   * <code>string phone = 1;</code>
   * @param value The phone to set.
   */
  private void setPhone(
      String value) {
    Objects.requireNonNull(value);
    
    phone_ = value;
  }
  /**
   * <code>string phone = 1;</code>
   */
  private void clearPhone() {
    
    phone_ = getDefaultInstance().getPhone();
  }
  /**
   * <code>string phone = 1;</code>
   * @param value The bytes for phone to set.
   */
  private void setPhoneBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    phone_ = value.toStringUtf8();
    
  }

  public static final int TOKEN_FIELD_NUMBER = 2;
  private String token_;
  /**
   * <code>string token = 2;</code>
   * @return The token.
   */
  @Override
  public String getToken() {
    return token_;
  }
  /**
   * <code>string token = 2;</code>
   * @return The bytes for token.
   */
  @Override
  public com.google.protobuf.ByteString
      getTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(token_);
  }
  /**
   * <code>string token = 2;</code>
   * @param value The token to set.
   */
  private void setToken(
      String value) {
    Objects.requireNonNull(value);
    
    token_ = value;
  }
  /**
   * <code>string token = 2;</code>
   */
  private void clearToken() {
    
    token_ = getDefaultInstance().getToken();
  }
  /**
   * <code>string token = 2;</code>
   * @param value The bytes for token to set.
   */
  private void setTokenBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    token_ = value.toStringUtf8();
    
  }

  public static final int MENUS_FIELD_NUMBER = 3;
  private String menus_;
  /**
   * <code>string menus = 3;</code>
   * @return The menus.
   */
  @Override
  public String getMenus() {
    return menus_;
  }
  /**
   * <code>string menus = 3;</code>
   * @return The bytes for menus.
   */
  @Override
  public com.google.protobuf.ByteString
      getMenusBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(menus_);
  }
  /**
   * <code>string menus = 3;</code>
   * @param value The menus to set.
   */
  private void setMenus(
      String value) {
    Objects.requireNonNull(value);
    
    menus_ = value;
  }
  /**
   * <code>string menus = 3;</code>
   */
  private void clearMenus() {
    
    menus_ = getDefaultInstance().getMenus();
  }
  /**
   * <code>string menus = 3;</code>
   * @param value The bytes for menus to set.
   */
  private void setMenusBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    menus_ = value.toStringUtf8();
    
  }

  public static final int WARNING_FIELD_NUMBER = 4;
  private int warning_;
  /**
   * <code>int32 warning = 4;</code>
   * @return The warning.
   */
  @Override
  public int getWarning() {
    return warning_;
  }
  /**
   * <code>int32 warning = 4;</code>
   * @param value The warning to set.
   */
  private void setWarning(int value) {
    
    warning_ = value;
  }
  /**
   * <code>int32 warning = 4;</code>
   */
  private void clearWarning() {
    
    warning_ = 0;
  }

  public static UserBean parseFrom(
          ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserBean parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserBean parseFrom(ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserBean parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserBean parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserBean parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserBean parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserBean parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserBean parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserBean parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserBean parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserBean parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserBean prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 用户信息
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        UserBean, Builder> implements
      UserBeanOrBuilder {
    // Construct using cn.cd.gfdz.smartconstruction.datastore.bean.UserBean.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string phone = 1;</code>
     * @return The phone.
     */
    @Override
    public String getPhone() {
      return instance.getPhone();
    }
    /**
     * <code>string phone = 1;</code>
     * @return The bytes for phone.
     */
    @Override
    public com.google.protobuf.ByteString
        getPhoneBytes() {
      return instance.getPhoneBytes();
    }
    /**
     * <code>string phone = 1;</code>
     * @param value The phone to set.
     * @return This builder for chaining.
     */
    public Builder setPhone(
        String value) {
      copyOnWrite();
      instance.setPhone(value);
      return this;
    }
    /**
     * <code>string phone = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearPhone() {
      copyOnWrite();
      instance.clearPhone();
      return this;
    }
    /**
     * <code>string phone = 1;</code>
     * @param value The bytes for phone to set.
     * @return This builder for chaining.
     */
    public Builder setPhoneBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPhoneBytes(value);
      return this;
    }

    /**
     * <code>string token = 2;</code>
     * @return The token.
     */
    @Override
    public String getToken() {
      return instance.getToken();
    }
    /**
     * <code>string token = 2;</code>
     * @return The bytes for token.
     */
    @Override
    public com.google.protobuf.ByteString
        getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * <code>string token = 2;</code>
     * @param value The token to set.
     * @return This builder for chaining.
     */
    public Builder setToken(
        String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    /**
     * <code>string token = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    /**
     * <code>string token = 2;</code>
     * @param value The bytes for token to set.
     * @return This builder for chaining.
     */
    public Builder setTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }

    /**
     * <code>string menus = 3;</code>
     * @return The menus.
     */
    @Override
    public String getMenus() {
      return instance.getMenus();
    }
    /**
     * <code>string menus = 3;</code>
     * @return The bytes for menus.
     */
    @Override
    public com.google.protobuf.ByteString
        getMenusBytes() {
      return instance.getMenusBytes();
    }
    /**
     * <code>string menus = 3;</code>
     * @param value The menus to set.
     * @return This builder for chaining.
     */
    public Builder setMenus(
        String value) {
      copyOnWrite();
      instance.setMenus(value);
      return this;
    }
    /**
     * <code>string menus = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearMenus() {
      copyOnWrite();
      instance.clearMenus();
      return this;
    }
    /**
     * <code>string menus = 3;</code>
     * @param value The bytes for menus to set.
     * @return This builder for chaining.
     */
    public Builder setMenusBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMenusBytes(value);
      return this;
    }

    /**
     * <code>int32 warning = 4;</code>
     * @return The warning.
     */
    @Override
    public int getWarning() {
      return instance.getWarning();
    }
    /**
     * <code>int32 warning = 4;</code>
     * @param value The warning to set.
     * @return This builder for chaining.
     */
    public Builder setWarning(int value) {
      copyOnWrite();
      instance.setWarning(value);
      return this;
    }
    /**
     * <code>int32 warning = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearWarning() {
      copyOnWrite();
      instance.clearWarning();
      return this;
    }

  }
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserBean();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "phone_",
            "token_",
            "menus_",
            "warning_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004" +
              "\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<UserBean> parser = PARSER;
        if (parser == null) {
          synchronized (UserBean.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser<UserBean>(
                          DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final UserBean DEFAULT_INSTANCE;
  static {
    UserBean defaultInstance = new UserBean();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserBean.class, defaultInstance);
  }

  public static UserBean getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserBean> PARSER;

  public static Parser<UserBean> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
