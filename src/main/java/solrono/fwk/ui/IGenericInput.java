package solrono.fwk.ui;

/**
 * Inout type widget
 * 
 * 
 * @param <V>
 *            Value of the input widget
 */
public interface IGenericInput<V> extends IGenericElement<V>, IWidgetInput
{
    // marker intreface
}
