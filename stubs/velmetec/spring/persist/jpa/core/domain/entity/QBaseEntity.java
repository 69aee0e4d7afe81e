package velmetec.spring.persist.jpa.core.domain.entity;

import java.util.Date;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

/**
 * Stand-in for the velmetec Spring framework's QBaseEntity: the Querydsl paths of BaseEntity, made
 * on the path of the entity that inherits them.
 */
public class QBaseEntity extends EntityPathBase<BaseEntity> {

	private static final long serialVersionUID = 1L;

	public final DateTimePath<Date> modDttm = createDateTime("modDttm", Date.class);

	public final StringPath modrId = createString("modrId");

	public final DateTimePath<Date> regDttm = createDateTime("regDttm", Date.class);

	public final StringPath regrId = createString("regrId");

	public final StringPath rmk = createString("rmk");

	public final StringPath sts = createString("sts");

	public final StringPath tenId = createString("tenId");

	public QBaseEntity(Path<? extends BaseEntity> path) {
		super(path.getType(), path.getMetadata());
	}

}
