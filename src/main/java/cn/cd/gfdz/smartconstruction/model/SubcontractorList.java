/*
 * Holds one page of subcontractor details along with a total and first and last page flags. Unlike
 * the other paged lists it does not extend QueryBean and instead declares its own paging fields.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

/** 实名制分包商信息分页 */
public final class SubcontractorList implements Serializable {
    private Boolean isFirstPage;
    private Boolean isLastPage;
    private SubcontractorDetailBean[] list;
    private Long total;

    public final SubcontractorDetailBean[] getList() {
        return list;
    }

    public final Long getTotal() {
        return total;
    }

    /**
     * Returns a boxed Boolean that is null when the flag was never set, so it must be checked
     * before unboxing.
     */
    public final Boolean isFirstPage() {
        return isFirstPage;
    }

    public final Boolean isLastPage() {
        return isLastPage;
    }

    /**
     * The setter names drop the "is" prefix of the field, while the getters keep it.
     */
    public final void setFirstPage(Boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public final void setLastPage(Boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    /**
     * Stores the given array reference as is, without copying it.
     */
    public final void setList(SubcontractorDetailBean[] list) {
        this.list = list;
    }

    public final void setTotal(Long total) {
        this.total = total;
    }
}
