package solrono.fwk.helper;

/**
 * Manipulation des token pour les history la classe crée les tocken pour
 * l'historisatio et permet d'en décomposer le contenu
 */
public final class HistoryHelper {
  /**
   * Token shape is "panelId=<panel>;<bean>;<tab>", so ids must not contain ';' or later fields
   * shift.
   */
  private static final String SEPARATOR=";";
  public static final String TOKEN_HISTO="panelId=";
  /**
   * Build the token for an event.
   * @param panelId panel id, prefixed with TOKEN_HISTO in the token
   * @param id Bean id
   * @param tabId tab id
   * @return token for a history event
   */
  public static String createToken(final String panelId, final String id, final String tabId) {
    // Fields are kept only as a prefix: (p, null, t) gives "panelId=p", and no panel id gives the
    // text "no token".
    String token=null;
    final boolean isIdOk=id!=null;
    final boolean isPanelIdNotNull= panelId!=null;
    if (isPanelIdNotNull && isIdOk && tabId != null){
      token= TOKEN_HISTO+panelId+SEPARATOR+id+SEPARATOR+tabId;
    } else{
      if (isPanelIdNotNull && isIdOk) {
        token= TOKEN_HISTO+panelId+SEPARATOR+id;
      } else {
        if (isPanelIdNotNull) {
          token= TOKEN_HISTO+panelId;
        } else {
          token= "no token";
        }
      }
    }
    return token;
  }

  /**
   * decompose token to get beanId
   * @param historyToken token received from History
   * @return id of the bean
   */
  public static String getBeanId(final String historyToken) {
    String beanId = null;
    final String tokenId=getPanelId(historyToken);
    // The prefix adds 8 characters, so this test holds whenever any ';' exists. "panelId=p;b;t"
    // gives "b", and "panelId=p;" gives "".
    if ((tokenId!=null)&&(historyToken.indexOf(SEPARATOR.charAt(0))>tokenId.length()+2)){
      final int index= historyToken.indexOf(SEPARATOR.charAt(0));
      final int indexSecond= historyToken.indexOf(SEPARATOR.charAt(0),index+1);
      // Without a second ';', the bean id runs to the end: "panelId=p;b" gives "b".
      final int index2=(indexSecond>index) ? indexSecond : historyToken.length();
      beanId=historyToken.substring(index+1,index2);
    }
    return beanId;
  }

  /**
   * decompose token to get panelId
   * @param historyToken token received from History
   * @return PanelId without the TOKEN_HISTO prefix
   */
  public static String getPanelId(final String historyToken) {
    String tokenId=null;
    // A null token throws here; tokens without the prefix give null.
    if (historyToken.startsWith(TOKEN_HISTO)){
      final boolean isTokenWellFormed=historyToken.substring(0,TOKEN_HISTO.length()).equals(TOKEN_HISTO);
      if (isTokenWellFormed){
        final int begin=TOKEN_HISTO.length();
        final int pointIndex=historyToken.indexOf(SEPARATOR);
        // Without ';', the panel id runs to the end: "panelId=p" gives "p".
        final int end=(pointIndex==-1) ? historyToken.length() : pointIndex;
        tokenId=historyToken.substring(begin,end);
      }
    }
    return tokenId;
  }

  /**
   * decompose token to get tabId
   * @param historyToken token received from History
   * @return the tab id
   */
  public static String getTabId(final String historyToken) {
    String tabId=null;
    // Needs a bean id first. The tab id is everything after the second ';', so "panelId=p;b;t;u"
    // gives "t;u".
    final String beanId=getBeanId(historyToken);
    if (beanId!=null){
      final int indexPremier= historyToken.indexOf(SEPARATOR.charAt(0));
      if (indexPremier>-1) {
        final int indexSecond= historyToken.indexOf(SEPARATOR.charAt(0),indexPremier+1);
        if (indexSecond>-1 && indexSecond<historyToken.length()) {
          tabId= historyToken.substring(indexSecond+1);
        }
      }
    }
    return tabId;
  }
  
  /**
   * Cuts a longer path at the first "panelId=": "x#panelId=p;b" gives "panelId=p;b". Absent, it
   * gives null.
   */
  public static String getToken(final String path) {
    String s=null;
    int index=path.indexOf(TOKEN_HISTO);
    if (index >= 0) {
      s= path.substring(index);
    }
    return s;
  }

  private HistoryHelper() {
    // pour empêcher l'instanciation
  }
}
