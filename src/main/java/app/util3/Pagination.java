/*
 * Serializable paging state for a record count, a 1-based page number and a page size (default
 * 15). Offset and end index are zero-based record positions clamped to the records that exist, and
 * the has* methods derive navigation flags from them.
 */
package app.util3;

import static text.StringDecoder.decode;

import java.io.Serializable;

public class Pagination implements Serializable {

	private Long numOfRecords = 0L;

	private Integer page = 1;

	private Long pageSize = 15L;

	public Pagination() {
	}

	public Pagination(Long numOfRecords) {
		this.numOfRecords = numOfRecords;
	}

	public Pagination(Long numOfRecords, Integer page) {
		this.numOfRecords = numOfRecords;
		this.page = page;
	}

	public Pagination(Long numOfRecords, Integer page, Long pageSize) {
		this.numOfRecords = numOfRecords;
		this.page = page;
		this.pageSize = pageSize;
	}

	/**
	 * With 40 records and a page size of 15, page 3 gives 30, and page 5 gives a raw 60 clamped to
	 * 39; zero records give 0.
	 */
	public long getOffset() {
		long rawOffset = (getPage() - 1) * getPageSize();
		rawOffset = (rawOffset < 0) ? 0 : rawOffset;
		return Math.max(Math.min(getNumOfRecords() - 1, rawOffset), 0);
	}

	public int getFirstPage() {
		return 1;
	}

	/**
	 * No bound is applied, so page 1 yields 0.
	 */
	public int getPreviousPage() {
		return page - 1;
	}

	public int getNextPage() {
		return page + 1;
	}

	public long getEndIndex() {
		return Math.min(getOffset() + (getPageSize() - 1),
				getNumOfRecords() - 1);
	}

	/**
	 * Ceiling division: 40 records of 15 give 3 pages, 30 give 2, and 0 give 0.
	 */
	public long getPageCount() {
		long pageCount = numOfRecords / pageSize;
		if (numOfRecords % pageSize == 0)
			pageCount -= 1;
		pageCount += 1;
		return pageCount;
	}

	public boolean hasNextPage() {
		return numOfRecords - 1 > getEndIndex();
	}

	public boolean hasPreviousPage() {
		return ((getOffset() + 1) > pageSize);
	}

	/**
	 * True only when the records exceed one page.
	 */
	public boolean hasPages() {
		return getNumOfRecords() != 0L && getNumOfRecords() > getPageSize();
	}

	public Long getNumOfRecords() {
		return numOfRecords;
	}

	public void setNumOfRecords(Long numOfRecords) {
		this.numOfRecords = numOfRecords;
	}

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		if (null != page)
			this.page = page;
	}

	public Long getPageSize() {
		return pageSize;
	}

	public void setPageSize(Long pageSize) {
		if (null != pageSize)
			this.pageSize = pageSize;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append( decode("",
				"")).append(this.getNumOfRecords())
				.append( decode("",
						"")).append(
						this.getPageSize());

		return sb.toString();
	}

}
