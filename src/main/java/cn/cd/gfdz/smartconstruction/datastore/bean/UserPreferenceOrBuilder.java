/*
 * Read-only view of the user field, shared by message and builder.
 */
package cn.cd.gfdz.smartconstruction.datastore.bean;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserPreferenceOrBuilder extends MessageLiteOrBuilder {
    UserBean getUser();

    boolean hasUser();
}
