/*
 * Carries one person's attendance summary: name, group, subcontractor, work type and head picture,
 * with a check count and an array of CheckWorkInfo entries. It is a plain data holder with get/set
 * pairs.
 */
package cn.cd.gfdz.smartconstruction.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class AttendanceStatisticsBean implements Serializable {

    /**
     * A primitive field, so it reads 0 rather than null when never set.
     */
    private int checkCount;
    /**
     * The array is null until set. The setter stores the caller's array and the getter returns
     * that same array, so later changes by either side show through both.
     */
    private CheckWorkInfo[] checkWorkInfo;
    private String groupName;
    private String headPic;
    private String name;
    private String subcontractorName;
    private String workType;

    public int getCheckCount() {
        return checkCount;
    }

    public CheckWorkInfo[] getCheckWorkInfo() {
        return checkWorkInfo;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getName() {
        return name;
    }

    public String getSubcontractorName() {
        return subcontractorName;
    }

    public String getWorkType() {
        return workType;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    public void setCheckWorkInfo(CheckWorkInfo[] checkWorkInfo) {
        this.checkWorkInfo = checkWorkInfo;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubcontractorName(String subcontractorName) {
        this.subcontractorName = subcontractorName;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}
