/*
 * Sends an SMS through Twilio. Each sendSms call reads the account credentials and sender number
 * from ApplicationConfiguration, initializes the Twilio client, then creates the message to the
 * given recipient.
 */
package pe.com.drabevex.ventafija.microservices.common.services;

import com.twilio.Twilio;
import com.twilio.rest.api.v2010.account.Message;
import com.twilio.type.PhoneNumber;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.com.drabevex.ventafija.microservices.common.services.config.ApplicationConfiguration;

@Service
public class TwilioService {

	private static Logger logger = LogManager.getLogger(TwilioService.class);

	@Autowired
	private ApplicationConfiguration applicationConfiguration;

	public void sendSms(String phoneNumber, String messageText) {

		// Twilio.init sets static credentials for the whole process, and they are set again on
		// every send.
		Twilio.init(applicationConfiguration.getTwilioUsername(), applicationConfiguration.getTwilioPassword());

		// Nothing is caught here, so any exception from building or creating the message reaches
		// the caller.
		Message.creator(new PhoneNumber(phoneNumber), // To number
				new PhoneNumber(applicationConfiguration.getTwilioPhoneNumberSender()), // From number
				messageText) // SMS body
				.create();
	}
}
