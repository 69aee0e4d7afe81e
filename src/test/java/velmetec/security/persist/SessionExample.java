/*
 * Runs one pass over the session table in a booted Spring context and prints each result. It first
 * saves, reads, updates, queries and deletes UserSession rows through the repository and Querydsl,
 * then repeats the cycle through the host's SessionPersister. The arguments are the tenant id, the
 * user id and one or more session ids, and the first session id is the one read, updated and
 * deleted. The try block closes the context when the run ends or fails.
 */
package velmetec.security.persist;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

import com.querydsl.jpa.impl.JPAQueryFactory;

import smartsuite.security.session.entity.Session;
import smartsuite.security.session.persist.SessionPersister;
import velmetec.security.persist.jpa.core.domain.entity.QUserSession;
import velmetec.security.persist.jpa.core.domain.entity.UserSession;
import velmetec.security.persist.jpa.core.domain.entity.UserSession_PK;
import velmetec.security.persist.jpa.spring.repository.SessionRepository;

/**
 * Example of the host's part: boots the context on H2 in memory and runs the jobs on the arguments
 * tenant id, user id and one or more session ids.
 */
@SpringBootApplication
public class SessionExample {

	public static void main(String[] args) {
		String tenId = args[0], usrId = args[1];
		// The session ids are everything after the first two arguments; with only two arguments
		// the list is empty and ids.get(0) below throws, so at least three are needed.
		List<String> ids = Arrays.asList(args).subList(2, args.length);
		try (ConfigurableApplicationContext context = SpringApplication.run(SessionExample.class)) {
			SessionRepository repository = context.getBean(SessionRepository.class);
			for (String id : ids) {
				UserSession userSession = new UserSession(id, usrId, new Date(), false);
				// The tenant is set apart from the constructor; it is part of the key, as the
				// lookup by UserSession_PK of tenant and session id shows.
				userSession.setTenId(tenId);
				repository.save(userSession);
			}
			UserSession first = repository.findById(new UserSession_PK(tenId, ids.get(0))).get();
			System.out.println("findById: " + first);
			first.updateData(new Date(), true);
			System.out.println("updateData, save: " + repository.save(first));
			System.out.println("findByTenIdAndUsrId: " + repository.findByTenIdAndUsrId(tenId, usrId));
			QUserSession q = QUserSession.userSession;
			System.out.println("Querydsl expired: " + new JPAQueryFactory(context.getBean(EntityManager.class))
					.selectFrom(q).where(q.tenId.eq(tenId), q.usrsessExpYn.isTrue()).fetch());
			// Deletes only this user's rows in this tenant, so the following lookup prints an
			// empty list.
			repository.deleteAll(repository.findByTenIdAndUsrId(tenId, usrId));
			System.out.println("after delete: " + repository.findByTenIdAndUsrId(tenId, usrId));

			SessionPersister persister = context.getBean(SessionPersister.class);
			for (String id : ids) {
				persister.create(new Session(tenId, id, usrId, new Date(), false));
			}
			persister.update(new Session(tenId, ids.get(0), usrId, new Date(), true));
			System.out.println("get: " + persister.get(ids.get(0)) + ", exists: " + persister.exists(ids.get(0)));
			persister.delete(ids.get(0));
			System.out.println("after delete, get: " + persister.get(ids.get(0)) + ", exists: " + persister.exists(ids.get(0)));
			System.out.println("getAllUsernames: " + persister.getAllUsernames());
			System.out.println("getAllSessions: " + persister.getAllSessions(usrId));
			// Empties the store for every user, so the final getAllUsernames prints an empty list.
			persister.removeAllSessions();
			System.out.println("after removeAllSessions: " + persister.getAllUsernames());
		}
	}

}
