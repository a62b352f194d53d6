package solrono.fwk.ui;

import com.google.gwt.user.client.ui.Widget;

/** interface for element to manage the forms. */
public interface IWidgetElement
{
    /**
     * @return the InputElement <pre>
     *          Returns the input.
     *          </pre>
     */
    Widget getWidget();

}
