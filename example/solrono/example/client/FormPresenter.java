/*
 * Builds the entry form. Six inputs and the save button are attached and added to the screen,
 * followed by six outputs. Clicking save runs a form command. send builds a fresh Entry from the
 * inputs, keeping the id of the bean passed in, and hands it to EntryService.save. The callback
 * then brings the saved entry to receive, which copies it into the outputs.
 */
package solrono.example.client;

import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.ButtonBase;

import solrono.fwk.mvpe.event.async.FormButtonAsyncCallback;
import solrono.fwk.mvpe.event.command.AbstractFormCommand;
import solrono.fwk.mvpe.event.handler.BasicClickHandler;
import solrono.fwk.mvpe.presenter.APresenterForm;
import solrono.fwk.ui.input.InputBigTextAreaBox;
import solrono.fwk.ui.input.InputBooleanListBox;
import solrono.fwk.ui.input.InputCheckBox;
import solrono.fwk.ui.input.InputCurrencyBox;
import solrono.fwk.ui.input.InputDateBox;
import solrono.fwk.ui.input.InputDoubleBox;
import solrono.fwk.ui.output.OutputBooleanBox;
import solrono.fwk.ui.output.OutputCurrencyBox;
import solrono.fwk.ui.output.OutputDateBox;
import solrono.fwk.ui.output.OutputDoubleBox;
import solrono.fwk.ui.output.OutputTextBox;

/**
 * Presenter of the form screen: send hands the inputs to the service, receive shows what it saved.
 */
public class FormPresenter extends APresenterForm<Entry> {
  /**
   * The true flag makes the note required; every other input is built with false.
   */
  private final InputBigTextAreaBox note = new InputBigTextAreaBox("note", "Note", true);
  private final InputDoubleBox quantity = new InputDoubleBox("quantity", "Quantity", false);
  /**
   * The id "amount" matches the MessageAttribute that EntryService sends when it refuses a
   * negative amount, which lets that error reach this input.
   */
  private final InputCurrencyBox amount = new InputCurrencyBox("amount", "Amount", false);
  private final InputDateBox date = new InputDateBox("date", "Date", false);
  private final InputCheckBox paid = new InputCheckBox("paid", "Paid", false);
  private final InputBooleanListBox approved = new InputBooleanListBox("approved", "Approved", false);
  private final Button save = new Button("Save");
  private final OutputTextBox savedNote = new OutputTextBox("savedNote", "Saved note");
  private final OutputDoubleBox savedQuantity = new OutputDoubleBox("savedQuantity", "Saved quantity");
  private final OutputCurrencyBox savedAmount = new OutputCurrencyBox("savedAmount", "Saved amount");
  private final OutputDateBox savedDate = new OutputDateBox("savedDate", "Saved date");
  private final OutputBooleanBox savedPaid = new OutputBooleanBox("savedPaid", "Saved paid");
  private final OutputBooleanBox savedApproved = new OutputBooleanBox("savedApproved", "Saved approved");
  private final FormScreen screen;
  private final EntryService service;

  public FormPresenter(final FormScreen pScreen, final EntryService pService) {
    screen = pScreen;
    service = pService;
    // Inputs take tab indexes in attach order, ahead of the main button, as FormTest checks, so
    // this order is the keyboard order.
    attachInput(note);
    attachInput(quantity);
    attachInput(amount);
    attachInput(date);
    attachInput(paid);
    attachInput(approved);
    attachMainButton(save);
    // Passing save lets the command disable the button while the call runs; the anonymous subclass
    // adds nothing.
    save.addClickHandler(new BasicClickHandler(new AbstractFormCommand<Entry>(screen, save) {
    }));
    screen.add(note);
    screen.add(quantity);
    screen.add(amount);
    screen.add(date);
    screen.add(paid);
    screen.add(approved);
    screen.add(save);
    screen.add(savedNote);
    screen.add(savedQuantity);
    screen.add(savedAmount);
    screen.add(savedDate);
    screen.add(savedPaid);
    screen.add(savedApproved);
  }

  @Override
  public ButtonBase getPersist() {
    return save;
  }

  @Override
  public Entry send(final Entry bean) {
    final Entry entry = new Entry();
    // With no bean yet, the id stays null and the service assigns the next one; with a saved bean,
    // the same id makes the service replace the stored entry instead of adding another.
    entry.id = null == bean ? null : bean.id;
    entry.note = note.getValue();
    entry.quantity = quantity.getValue();
    entry.amount = amount.getValue();
    entry.date = date.getValue();
    entry.paid = paid.getValue();
    entry.approved = approved.getValue();
    service.save(entry, new FormButtonAsyncCallback<Entry>(screen));
    // Returns the bean it was given, not the new entry; the saved entry arrives later through
    // receive.
    return bean;
  }

  @Override
  public void receive(final Entry entry) {
    // Shows what the service returned, which here is the sent object with its id now set.
    savedNote.setValue(entry.note);
    savedQuantity.setValue(entry.quantity);
    savedAmount.setValue(entry.amount);
    savedDate.setValue(entry.date);
    savedPaid.setValue(entry.paid);
    savedApproved.setValue(entry.approved);
  }
}
