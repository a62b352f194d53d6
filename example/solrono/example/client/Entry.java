package solrono.example.client;

import java.util.Date;

/**
 * The example's bean: one entry of the form, one line of the search.
 */
public class Entry {
  /** Given by the service at the first save. */
  public Integer id;
  public String note;
  public Double quantity;
  public Double amount;
  public Date date;
  public Boolean paid;
  public Boolean approved;
}
