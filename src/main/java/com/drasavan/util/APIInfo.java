package com.drasavan.util;

/**
 * Result of an API call: its status, result code and message. Subclasses give their own JSON form.
 */
public abstract class APIInfo {
	private String APIStatus;
	private String APIResultCode;
	private String APIResultMessage;

	/**
	 * @param APIStatus the APIStatus to set
	 */
	public void setAPIStatus(String APIStatus) {
		this.APIStatus = APIStatus;
	}

	/**
	 * @param APIResultCode the APIResultCode to set
	 */
	public void setAPIResultCode(String APIResultCode) {
		this.APIResultCode = APIResultCode;
	}

	/**
	 * @param APIResultMessage the APIResultMessage to set
	 */
	public void setAPIResultMessage(String APIResultMessage) {
		this.APIResultMessage = APIResultMessage;
	}

	public abstract String toJson();
}
