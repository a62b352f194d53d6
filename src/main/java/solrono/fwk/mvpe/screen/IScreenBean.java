package solrono.fwk.mvpe.screen;

/**
 *  for bean management
 *
 * @param <B> type of bean
 */
public interface IScreenBean<B> extends IScreen
{
	/**
	 * Get bean 
	 * @return
	 */
	B getBean();
	
	/**
	 * Set bean 
	 * @param pBean
	 */
	void setBean(B pBean);
}
