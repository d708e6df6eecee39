/*
 * Base class for paged responses. It stores the next-page flag, page size, page count, size and
 * total, and its subclasses add their own item arrays. Its accessors are final, so subclasses
 * cannot override them, and nothing checks that the values agree with one another.
 */
package cn.cd.gfdz.smartconstruction.model;

import java.io.Serializable;

/** 包含分页信息的数据类型的基类 */
public class QueryBean implements Serializable {
    /**
     * Boxed types are used throughout and no field has a default, so callers must check for null
     * before unboxing.
     */
    private Boolean hasNextPage;
    private Integer pageSize;
    private Long pages;
    private Long size;
    private Long total;

    /**
     * Unboxing this in a condition throws NullPointerException when the flag was never set.
     */
    public final Boolean getHasNextPage() {
        return hasNextPage;
    }

    public final Integer getPageSize() {
        return pageSize;
    }

    public final Long getPages() {
        return pages;
    }

    public final Long getSize() {
        return size;
    }

    public final Long getTotal() {
        return total;
    }

    public final void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public final void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPages(Long pages) {
        this.pages = pages;
    }

    public final void setSize(Long size) {
        this.size = size;
    }

    public final void setTotal(Long total) {
        this.total = total;
    }
}
