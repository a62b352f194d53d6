package solrono.fwk.messages;

import com.google.gwt.i18n.client.Messages;

/**
 * <br/>
 * <b>Fr</b>
 * </br>
 * Placer la définition dans un fichier properties
 * <br/>
 * <b>En</b>
 * </br>
 * 
 *  */
public interface IDefaultMessagesMgr extends Messages, IMessagesMgr {

}
