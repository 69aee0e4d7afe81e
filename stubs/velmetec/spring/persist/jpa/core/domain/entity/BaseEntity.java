package velmetec.spring.persist.jpa.core.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

/**
 * Stand-in for the velmetec Spring framework's BaseEntity, which is not available here: the tenant
 * id, part of every entity's key, and the audit columns that its entities share.
 */
@MappedSuperclass
public abstract class BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	protected String tenId;

	protected String regrId;

	protected Date regDttm;

	protected String modrId;

	protected Date modDttm;

	protected String rmk;

	protected String sts;

	@Transient
	private Object sessionData;

	public String getTenId() {
		return tenId;
	}

	public void setTenId(String tenId) {
		this.tenId = tenId;
	}

	public Object getSessionData() {
		return sessionData;
	}

	public abstract Serializable getId();

}
