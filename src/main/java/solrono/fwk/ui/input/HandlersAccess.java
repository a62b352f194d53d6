/*
 * Holds shared, stateless GWT event handlers that clear the messages kept by LoggerMgr when a
 * field gains focus, a date value changes or a change event fires. The input widgets attach these
 * single instances rather than building their own handlers.
 */
package solrono.fwk.ui.input;

import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.dom.client.FocusEvent;
import com.google.gwt.event.dom.client.FocusHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;

import solrono.fwk.manager.LoggerMgr;

import java.util.Date;

public final class HandlersAccess
{
    private HandlersAccess()
    {
        // access to static attributes only
    }

    /**
     * Added as a focus handler by the text, list, check box and number inputs, so entering a field
     * wipes earlier messages.
     */
    public static final FocusHandler CLEAR_LOGGER = new FocusHandler()
    {
        @Override
        public void onFocus(final FocusEvent event)
        {
            LoggerMgr.clearMessages();

        }
    };

    /**
     * Registered by the date input as a value change handler on its DateBox.
     */
    public static final ValueChangeHandler<Date> CLEAR_LOGGER_DATE = new ValueChangeHandler<Date>()
    {

        @Override
        public void onValueChange(final ValueChangeEvent<Date> event)
        {
            LoggerMgr.clearMessages();

        }
    };

    /**
     * Same effect as the other two, for widgets that fire plain change events.
     */
    public static final ChangeHandler CLEAR_LOGGER_FILE = new ChangeHandler()
    {

        @Override
        public void onChange(final ChangeEvent event)
        {
            LoggerMgr.clearMessages();

        }
    };

}
