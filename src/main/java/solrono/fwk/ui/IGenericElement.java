package solrono.fwk.ui;

import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;

/**
 * Panel corresponding to a label and an element widget of the screen
 * 
 */
public interface IGenericElement< V> extends IWidgetElement
{
    /**
     * supprime la valeur de la widget
     */
    void clear();

    /**
     * Give back id
     * 
     * @return id <pre>
     *             Returns the id.
     *             </pre>
     */
    String getId();

    /**
     * Give back label
     * 
     * @return Label <pre>
     *             Returns the label.
     *             </pre>
     */
    Label getLabel();
    
    /**
     * May be null when the element holds no value.
     */
    V getValue();

    /**
     * Like getValue, but implementations may substitute a default for null, such as an empty
     * string or zero.
     */
    V getValueOrDefault();

    /**
     * @return the InputElement <pre>
     *             Returns the input.
     *             </pre>
     */
    Widget getWidget();

    /**
     * Sets the value of main widget.
     * 
     * @param value
     */
    public void setValue(V value);

    
}
