package solrono.fwk.mvpe.screen;

/**
 * Screen is one part of MVEP pattern. A screen on seen as a panel
 * 
 * <B> : Generic type of the edited bean of the form.
 * 
 * 
 */
public abstract class AScreenForm<B> extends AScreen implements IScreenForm<B>
{

	/**
	 * Bean edited by the form.
	 */
	private B bean;

	@Override
	public B getBean()
	{
		return this.bean;
	}

	@Override
	public void setBean(final B pBean)
	{
		// The bean is null until first set, and null is stored as is.
		this.bean = pBean;
	}

}
