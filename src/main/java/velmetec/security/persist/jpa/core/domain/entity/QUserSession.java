/*
 * Describes the UserSession entity as typed Querydsl paths, so queries can name its properties
 * without plain strings. The shared userSession instance is the default query root, and the three
 * constructors build other roots from a variable name, an existing path or path metadata.
 * Properties inherited from the base entity are taken from the QBaseEntity built over this same
 * path, while the session's own properties are created here by property name.
 */
package velmetec.security.persist.jpa.core.domain.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

import java.util.Date;

import velmetec.spring.persist.jpa.core.domain.entity.QBaseEntity;

/**
 * QUserSession is a Querydsl query type for UserSession
 */
public class QUserSession extends EntityPathBase<UserSession> {

	private static final long serialVersionUID = 176426510L;

	/**
	 * Default root with variable name userSession; a query that needs the entity twice, such as a
	 * self-join, needs a second instance with another variable name.
	 */
	public static final QUserSession userSession = new QUserSession("userSession");

	public final QBaseEntity _super = new QBaseEntity(this);

	public final DateTimePath<java.util.Date> lastReqDttm = createDateTime("lastReqDttm", java.util.Date.class);

	/**
	 * Aliases the base entity's path so inherited columns can be used directly on this type.
	 */
	public final DateTimePath<java.util.Date> modDttm = _super.modDttm;

	public final StringPath modrId = _super.modrId;

	public final DateTimePath<java.util.Date> regDttm = _super.regDttm;

	public final StringPath regrId = _super.regrId;

	public final StringPath rmk = _super.rmk;

	public final StringPath sts = _super.sts;

	public final StringPath tenId = _super.tenId;

	public final StringPath usrId = createString("usrId");

	public final BooleanPath usrsessExpYn = createBoolean("usrsessExpYn");

	public final StringPath usrsessId = createString("usrsessId");

	public QUserSession(String variable) {
		super(UserSession.class, PathMetadataFactory.forVariable(variable));
	}

	public QUserSession(Path<? extends UserSession> path) {
		super(path.getType(), path.getMetadata());
	}

	public QUserSession(PathMetadata metadata) {
		super(UserSession.class, metadata);
	}

}
