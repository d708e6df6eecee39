/*
 * Observable, serializable user record holding identity, login details, role, group, subcontractor
 * and status fields, along with password strings. Some setters raise a data-binding notification
 * after storing the value and others only assign, so a bound view refreshes only for fields whose
 * setter notifies. The status field also has a boolean view, getStatusBoolean and
 * setStatusBoolean. Setting through that view goes through setStatus, so its notification fires as
 * well.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.databinding.BaseObservable;
import java.io.Serializable;

public final class UserBean extends BaseObservable implements Serializable {
    private Boolean admin;
    private String createTime;
    private Integer delFlag;
    private Long groupId;
    private String groupName;
    private String loginDate;
    private String loginIp;
    /**
     * Untyped; getParams returns whatever object was stored, unchanged.
     */
    private Object params;
    private String password;
    private String phone;
    private Long roleId;
    private String roleName;
    private String rsaPassword;
    private Integer status;
    private Long subcontractorId;
    private String subcontractorName;
    private String type;
    private String updateTime;
    private Long userId;
    private String userName;
    private String userType;

    public final Boolean getAdmin() {
        return this.admin;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final Integer getDelFlag() {
        return this.delFlag;
    }

    public final Long getGroupId() {
        return this.groupId;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final String getLoginDate() {
        return this.loginDate;
    }

    public final String getLoginIp() {
        return this.loginIp;
    }

    public final Object getParams() {
        return this.params;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final Long getRoleId() {
        return this.roleId;
    }

    public final String getRoleName() {
        return this.roleName;
    }

    public final String getRsaPassword() {
        return this.rsaPassword;
    }

    public final Integer getStatus() {
        return this.status;
    }

    // Status 0 means enabled.
    public final boolean getStatusBoolean() {
        // Reads through getStatus rather than the field. A null status yields false instead of
        // failing on unboxing, and any value other than 0, such as 1 or 2, also yields false.
        Integer status = getStatus();
        return status != null && status.intValue() == 0;
    }

    public final Long getSubcontractorId() {
        return this.subcontractorId;
    }

    public final String getSubcontractorName() {
        return this.subcontractorName;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final Long getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserType() {
        return this.userType;
    }

    /**
     * Stores with no notification, as do the setters for createTime, delFlag, loginDate, loginIp,
     * params, password, rsaPassword, updateTime and userId, so bound views are not refreshed by
     * these calls.
     */
    public final void setAdmin(Boolean admin) {
        this.admin = admin;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Notifies property id 42, the same id used by setRoleId, setSubcontractorId, setType and
     * setUserType, so one notification covers a change to any of these five fields.
     */
    public final void setGroupId(Long groupId) {
        this.groupId = groupId;
        notifyPropertyChanged(42);
    }

    /**
     * The name, phone and status setters each notify a distinct id (34, 47, 57, 63, 68, 80),
     * unlike the id setters, which share 42.
     */
    public final void setGroupName(String groupName) {
        this.groupName = groupName;
        notifyPropertyChanged(34);
    }

    public final void setLoginDate(String loginDate) {
        this.loginDate = loginDate;
    }

    public final void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public final void setParams(Object params) {
        this.params = params;
    }

    /**
     * Stores the string exactly as given; no field is marked transient, so this value is written
     * out with the rest of the bean when it is serialized.
     */
    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(47);
    }

    public final void setRoleId(Long roleId) {
        this.roleId = roleId;
        notifyPropertyChanged(42);
    }

    public final void setRoleName(String roleName) {
        this.roleName = roleName;
        notifyPropertyChanged(57);
    }

    public final void setRsaPassword(String rsaPassword) {
        this.rsaPassword = rsaPassword;
    }

    public final void setStatus(Integer status) {
        this.status = status;
        notifyPropertyChanged(63);
    }

    /**
     * Maps true to 0 and false to 1, so setStatusBoolean(false) followed by getStatusBoolean()
     * gives false. Because it routes through setStatus, the id 63 notification fires here too.
     */
    public final void setStatusBoolean(boolean enabled) {
        setStatus(enabled ? 0 : 1);
    }

    public final void setSubcontractorId(Long subcontractorId) {
        this.subcontractorId = subcontractorId;
        notifyPropertyChanged(42);
    }

    public final void setSubcontractorName(String subcontractorName) {
        this.subcontractorName = subcontractorName;
        notifyPropertyChanged(68);
    }

    public final void setType(String type) {
        this.type = type;
        notifyPropertyChanged(42);
    }

    public final void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(80);
    }

    public final void setUserType(String userType) {
        this.userType = userType;
        notifyPropertyChanged(42);
    }
}
