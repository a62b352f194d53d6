package solrono.fwk.common;

/**
 * Sort state shared by the column headers of a table and the command that sorts: the column
 * clicked last and the direction.
 */
public class SortedSelection {
  private SortedHeader header;
  /**
   * Null until the first sort.
   */
  private Boolean asc;

  public SortedHeader getHeader() {
    return header;
  }

  public void setHeader(final SortedHeader pHeader) {
    header=pHeader;
  }

  public Boolean getAsc() {
    return asc;
  }

  public void setAsc(final Boolean pAsc) {
    asc=pAsc;
  }
}
