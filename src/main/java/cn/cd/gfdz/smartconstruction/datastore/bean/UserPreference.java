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

public final class UserPreference extends GeneratedMessageLite<UserPreference, UserPreference.Builder> implements UserPreferenceOrBuilder {
    private static final UserPreference DEFAULT_INSTANCE = new UserPreference();
    private static volatile Parser<UserPreference> PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    private UserBean user_;

    public static final class Builder extends GeneratedMessageLite.Builder<UserPreference, Builder> implements UserPreferenceOrBuilder {
        private Builder() {
            super(UserPreference.DEFAULT_INSTANCE);
        }

        public Builder clearUser() {
            copyOnWrite();
            ((UserPreference) this.instance).clearUser();
            return this;
        }

        @Override
        public UserBean getUser() {
            return this.instance.getUser();
        }

        @Override
        public boolean hasUser() {
            return this.instance.hasUser();
        }

        public Builder mergeUser(UserBean user) {
            copyOnWrite();
            ((UserPreference) this.instance).mergeUser(user);
            return this;
        }

        public Builder setUser(UserBean.Builder builder) {
            copyOnWrite();
            ((UserPreference) this.instance).setUser(builder);
            return this;
        }

        public Builder setUser(UserBean value) {
            copyOnWrite();
            ((UserPreference) this.instance).setUser(value);
            return this;
        }
    }
    static {
        GeneratedMessageLite.registerDefaultInstance(UserPreference.class, DEFAULT_INSTANCE);
    }

    private UserPreference() {
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static UserPreference getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeUser(UserBean value) {
        Objects.requireNonNull(value);
        UserBean userBean = this.user_;
        if (userBean == null || userBean == UserBean.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = UserBean.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserPreference prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserPreference parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreference parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserPreference parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreference parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPreference parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreference parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserPreference parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserPreference parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserPreference parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreference parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserPreference parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserPreference parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<UserPreference> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setUser(UserBean.Builder builderForValue) {
        this.user_ = builderForValue.build();
    }

    private void setUser(UserBean value) {
        Objects.requireNonNull(value);
        this.user_ = value;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserPreference();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"user_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserPreference> parser = PARSER;
                if (parser == null) {
                    synchronized (UserPreference.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public UserBean getUser() {
        UserBean userBean = this.user_;
        return userBean == null ? UserBean.getDefaultInstance() : userBean;
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }
}
