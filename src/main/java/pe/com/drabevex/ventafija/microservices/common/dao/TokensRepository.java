/*
 * Spring Data repository for Tokens that finds a token record by its exact value.
 */
package pe.com.drabevex.ventafija.microservices.common.dao;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

import pe.com.drabevex.ventafija.microservices.common.domain.entity.Tokens;

@Repository
public interface TokensRepository extends JpaRepository<Tokens, Integer> {

    /**
     * The positional ?1 is bound to the token argument; the comparison is exact, and no matching
     * row gives null.
     */
    @Query(value = "SELECT * FROM ibmx_a07e6d02edaf552.convtokens WHERE token = ?1", nativeQuery = true)
    Tokens findToken(String token);
}
