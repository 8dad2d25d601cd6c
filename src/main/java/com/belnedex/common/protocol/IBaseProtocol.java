package com.belnedex.common.protocol;

import com.belnedex.common.entities.UMDB;

/**
 * Decodes one message body into UMDB keys. Implementations need a public no-argument
 * constructor: ControlProtocol makes a new one per message.
 */
public interface IBaseProtocol {

	public UMDB toUMDB(byte[] buffer);
}
