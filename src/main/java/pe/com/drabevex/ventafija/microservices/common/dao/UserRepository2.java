/*
 * Spring Data repository offering only the inherited CRUD operations for User entities keyed by
 * String.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.User;

@Repository
public interface UserRepository2 extends JpaRepository<User, String> {
}
