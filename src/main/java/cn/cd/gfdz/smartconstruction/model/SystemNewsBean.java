package cn.cd.gfdz.smartconstruction.model;

/**
 * Holds one system news record: ids, titles and texts, creation and update times kept as strings,
 * a numeric level, a status, a warning count and an acknowledgement flag. Fields are set one at a
 * time through plain setters with no notification. The only derived value is isRead, which is
 * worked out from newsAck on every call. The class does not declare Serializable itself.
 */
public final class SystemNewsBean {
    private String createTime;
    private String deviceName;
    private Long id;
    private String info;
    /**
     * Nullable acknowledgement code read by isRead; storing 1 marks the record as read.
     */
    private Integer newsAck;
    private String newsDescribe;
    private String newsDetail;
    private Integer newsLevel;
    private String newsTitle;
    private Long projectId;
    private Integer status;
    private String title;
    private String updateTime;
    private Long warnNum;

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getInfo() {
        return this.info;
    }

    public final Integer getNewsAck() {
        return this.newsAck;
    }

    public final String getNewsDescribe() {
        return this.newsDescribe;
    }

    public final String getNewsDetail() {
        return this.newsDetail;
    }

    public final Integer getNewsLevel() {
        return this.newsLevel;
    }

    public final String getNewsTitle() {
        return this.newsTitle;
    }

    public final Long getProjectId() {
        return this.projectId;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final Long getWarnNum() {
        return this.warnNum;
    }

    /**
     * Returns true only when newsAck is exactly 1. A null value gives false instead of failing on
     * unboxing, and any other value, such as 0 or 2, also gives false.
     */
    public final boolean isRead() {
        Integer newsAck = this.newsAck;
        // Copying the field into a local and null-checking it first avoids a NullPointerException
        // from intValue().
        return newsAck != null && newsAck.intValue() == 1;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setInfo(String info) {
        this.info = info;
    }

    /**
     * Changing newsAck changes what isRead reports: setNewsAck(1) makes it true, and
     * setNewsAck(null) makes it false.
     */
    public final void setNewsAck(Integer newsAck) {
        this.newsAck = newsAck;
    }

    public final void setNewsDescribe(String newsDescribe) {
        this.newsDescribe = newsDescribe;
    }

    public final void setNewsDetail(String newsDetail) {
        this.newsDetail = newsDetail;
    }

    public final void setNewsLevel(Integer newsLevel) {
        this.newsLevel = newsLevel;
    }

    public final void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public final void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public final void setWarnNum(Long warnNum) {
        this.warnNum = warnNum;
    }
}
