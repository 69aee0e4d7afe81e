/*
 * Checks session storage at two levels against one Spring Boot context. One level is the
 * repository and Querydsl over UserSession rows keyed by tenant and session id; the other is the
 * host's SessionPersister, whose writes show up in the same repository. Before each test every row
 * is deleted, so counts and single-row reads see only that test's data. The save helper gives
 * fixed inputs and ids gives order-free comparisons.
 */
package velmetec.security.persist;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.persistence.EntityManager;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

import com.querydsl.jpa.impl.JPAQueryFactory;

import smartsuite.security.session.entity.Session;
import smartsuite.security.session.persist.SessionPersister;
import velmetec.security.persist.jpa.core.domain.entity.QUserSession;
import velmetec.security.persist.jpa.core.domain.entity.UserSession;
import velmetec.security.persist.jpa.core.domain.entity.UserSession_PK;
import velmetec.security.persist.jpa.spring.repository.SessionRepository;

@SpringBootTest
class SessionJobsTest {

	/**
	 * tenId and sts are the BaseEntity columns; usrsessExpYn belongs to the entity itself.
	 */
	private final QUserSession q = QUserSession.userSession;

	@Inject
	private SessionRepository repository;

	@Inject
	private SessionPersister persister;

	@Inject
	private EntityManager entityManager;

	@BeforeEach
	void clear() {
		repository.deleteAll();
	}

	/**
	 * Uses a fixed time of 0 ms and sets the tenant after construction, since the constructor
	 * takes no tenant.
	 */
	private UserSession save(String tenId, String usrsessId, String usrId, boolean usrsessExpYn) {
		UserSession userSession = new UserSession(usrsessId, usrId, new Date(0), usrsessExpYn);
		userSession.setTenId(tenId);
		return repository.save(userSession);
	}

	private static List<String> ids(List<UserSession> userSessions) {
		// Sorting makes the comparison independent of the order the query returns rows in.
		return userSessions.stream().map(UserSession::getUsrsessId).sorted().toList();
	}

	@Test
	void keepsTheSameSessionIdOncePerTenant() {
		save("T1", "S1", "U1", false);
		save("T2", "S1", "U2", false);
		// The same session id under two tenants gives two rows, so deleting T1's leaves T2's in
		// place.
		assertEquals("U2", repository.findById(new UserSession_PK("T2", "S1")).get().getUsrId());
		repository.deleteById(new UserSession_PK("T1", "S1"));
		assertFalse(repository.existsById(new UserSession_PK("T1", "S1")));
		assertTrue(repository.existsById(new UserSession_PK("T2", "S1")));
	}

	@Test
	void findsOnlyTheTenantsSessionsOfTheUser() {
		save("T1", "S1", "U1", false);
		save("T1", "S2", "U2", false);
		save("T2", "S3", "U1", false);
		// S2 belongs to another user and S3 to another tenant, so only S1 matches.
		assertEquals(List.of("S1"), ids(repository.findByTenIdAndUsrId("T1", "U1")));
		assertTrue(repository.findByTenIdAndUsrId("T3", "U1").isEmpty());
	}

	@Test
	void storesTheTouchAndExpiry() {
		UserSession userSession = save("T1", "S1", "U1", false);
		userSession.updateData(new Date(5000), true);
		repository.save(userSession);
		UserSession stored = repository.findById(userSession.getId()).get();
		assertEquals(5000, stored.getLastReqDttm().getTime());
		assertTrue(stored.isUsrsessExpYn());
		// fetchOne needs a single row, which holds because the table was emptied before the test
		// and only S1 was saved.
		assertEquals("U", new JPAQueryFactory(entityManager).select(q.sts).from(q).fetchOne());
	}

	@Test
	void queriesInheritedAndOwnPaths() {
		save("T1", "S1", "U1", true);
		save("T1", "S2", "U1", false);
		save("T2", "S3", "U1", true);
		assertEquals(List.of("S1"), ids(new JPAQueryFactory(entityManager).selectFrom(q)
				.where(q.tenId.eq("T1"), q.usrsessExpYn.isTrue()).fetch()));
	}

	@Test
	void hostStoreKeepsOneSession() {
		persister.create(new Session("T1", "S1", "U1", new Date(0), false));
		assertEquals(List.of("S1"), ids(repository.findByTenIdAndUsrId("T1", "U1")));
		persister.update(new Session("T1", "S1", "U1", new Date(5000), true));
		// Session is a record, so equality checks tenant, user, the 5000 ms time and the expiry
		// flag written by update.
		assertEquals(new Session("T1", "S1", "U1", new Date(5000), true), persister.get("S1"));
		assertTrue(persister.exists("S1"));
		persister.delete("S1");
		// After delete, get returns null instead of throwing.
		assertNull(persister.get("S1"));
		assertFalse(persister.exists("S1"));
	}

	@Test
	void listsEachUserOnceAndAllTheirSessions() {
		persister.create(new Session("T1", "S1", "U1", new Date(), false));
		persister.create(new Session("T2", "S2", "U1", new Date(), false));
		persister.create(new Session("T1", "S3", "U2", new Date(), false));
		// U1 has sessions in two tenants yet is listed once, and getAllSessions returns both, so
		// neither call filters by tenant.
		assertEquals(List.of("U1", "U2"), persister.getAllUsernames().stream().sorted().toList());
		assertEquals(List.of("S1", "S2"), persister.getAllSessions("U1").stream().map(Session::sessionId).sorted().toList());
	}

	@Test
	void removesEveryUsersSessions() {
		persister.create(new Session("T1", "S1", "U1", new Date(), false));
		persister.create(new Session("T2", "S2", "U2", new Date(), false));
		persister.removeAllSessions();
		assertTrue(persister.getAllUsernames().isEmpty());
	}

}
